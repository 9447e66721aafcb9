// Stand-in for Glide's MultiTransformation (obfuscated name kept; not served here): holds its transformations.
package j;

public class cOPde_2 implements nJF_2 {
    public final nJF_2[] transformations;

    public cOPde_2(nJF_2... transformations) {
        this.transformations = transformations;
    }
}
