// Stand-in for Firebase Performance's trace metric builder (obfuscated name).
package w8;

public class w_2 extends com.google.protobuf.q_2 {
    @Override
    public Object h() {
        return new z_2();
    }
}
