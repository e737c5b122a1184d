package e.b.b.a.a;

/** Stand-in for the ad service's ad request (shrunk name), built by f.a().c(). */
public class f {
    public static class a {
        public f c() {
            return new f();
        }
    }
}
