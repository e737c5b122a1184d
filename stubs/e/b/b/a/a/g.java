package e.b.b.a.a;

/** Stand-in for the ad service's ad size (shrunk name); i = the banner size. */
public class g {
    public static final g i = new g();
}
