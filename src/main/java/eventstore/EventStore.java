package eventstore;

import app.rx.ValueMapper;

/**
 * A step run against the event database (or a cursor read from it); apply gets the database or
 * cursor and returns the step's result.
 */
public interface EventStore extends ValueMapper {
    @Override
    Object apply(Object input);
}
