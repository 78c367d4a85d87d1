package app.launcher;

/** ItemDao. */
public class ItemDao {
    // app/launcher/DialogActionLambda.java:339  result = dao.insert(dbItem);
    public Object insert(DbItem p0) {
        throw new UnsupportedOperationException("ItemDao: not written yet (A1)");
    }
}
