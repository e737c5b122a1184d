package e.b.b.a.a;

/** Stand-in for the ad service's full-screen callback (shrunk name). a() = the ad is dismissed. */
public abstract class j {
    public void a() {
    }
}
