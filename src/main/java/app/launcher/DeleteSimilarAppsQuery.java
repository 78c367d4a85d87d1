package app.launcher;

public final class DeleteSimilarAppsQuery extends TaskQueueHolder {
    public final int queryType;

    // type 0 deletes the similar apps of one package, any other type deletes all of them
    @Override
    public final String query() {
        String sql;
        switch (queryType) {
            case 0: {
                // Needs exactly one bound argument, the original package name.
                sql = "\n        DELETE FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ";
                break;
            }

            default: {
                // No WHERE clause, so every row in SimilarApp is removed.
                sql = "DELETE FROM SimilarApp";
                break;
            }
        }

        return sql;
    }

    public DeleteSimilarAppsQuery(ContextHolder database, int queryType) {
        super(database);
        this.queryType = queryType;
    }
}
