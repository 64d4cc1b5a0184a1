package data;

import junksms.JunkSmsDao;
import junksms.JunkSmsRepository;

/** The junk SMS repository the screens use: reads and writes through the junk SMS DAO. */
public class JunkSmsRepositoryImpl extends JunkSmsRepository {
    public JunkSmsRepositoryImpl(JunkSmsDao dao) {
        super(dao);
    }
}
