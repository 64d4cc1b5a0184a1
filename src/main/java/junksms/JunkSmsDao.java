package junksms;

/**
 * Data access for the junk_sms table. The generated JunkSmsDaoImpl carries the queries.
 */
public interface JunkSmsDao {
}
