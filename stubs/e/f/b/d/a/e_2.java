package e.f.b.d.a;

/** Stand-in for Google Mobile Ads AdRequest (shrunk name); a = its Builder, a.a() = build(). */
public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
