// Stand-in for a cloud store query; here one document by path.
package app.listen;

public final class TargetQuery {
    public final String path;

    private TargetQuery(String path) {
        this.path = path;
    }

    public static TargetQuery atPath(String path) {
        return new TargetQuery(path);
    }
}
