package junksms;

/**
 * Repository of the SMS messages kept as junk. It reads and writes them through its DAO.
 */
public class JunkSmsRepository {
    public final JunkSmsDao dao;

    public JunkSmsRepository(JunkSmsDao dao) {
        if (dao == null) {
            throw new NullPointerException("dao");
        }
        this.dao = dao;
    }

    public JunkSmsDao getDao() {
        return dao;
    }
}
