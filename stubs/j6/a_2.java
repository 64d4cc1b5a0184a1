// Stand-in for Guava's ListenableFuture as shrunk into the app (obfuscated name).
package j6;

public interface a_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
