package e.b.b.a.a;

/** Stand-in for the ad service's load error (shrunk name). */
public class k {
}
