package junksms;

import java.util.List;

import app.calllog.CallLogItem;
import app.number.PhoneNumber;
import app.phone.PhoneNumberParser;

import data.JunkSmsRepositoryImpl;

import storage.SmsStore;

/**
 * Repository of the SMS messages kept as junk. It reads and writes them through its DAO.
 */
public class JunkSmsRepository implements JunkSmsRepositoryImpl, SmsStore {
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

    @Override
    public long insert(CallLogItem item) {
        return dao.insert(item);
    }

    @Override
    public List<CallLogItem> loadAll() {
        return dao.loadAll();
    }

    /** Matches the number as SmsSafetyChecker stored it: E.164 when it parses as valid, else the raw sender. */
    @Override
    public List<CallLogItem> loadBySender(PhoneNumber sender) {
        String number = sender.raw;
        if (number != null && new PhoneNumberParser(number).isValid) {
            number = sender.toE164();
        }
        return dao.findByNumber(number == null ? "" : number);
    }

    @Override
    public int markAllRead() {
        return dao.markAllRead();
    }
}
