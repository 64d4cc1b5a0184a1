package app.init;

/** Owner of a suspended step: advance resumes it with the continuation that was stored. */
public interface WrapperOwner {
    Object advance(Object argument, pe.d_2 continuation);
}
