package e.b.b.a.a;

/** Stand-in for the ad service's banner listener (shrunk name). o() = the banner is loaded. */
public abstract class c_2 {
    public void o() {
    }
}
