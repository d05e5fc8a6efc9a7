// Stand-in for np.NPFog, the obfuscator's runtime, which no registry serves. It decodes nothing: it returns the id
// it is given, and res/values/public.xml holds a neutral resource at each id the code passes through it.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
