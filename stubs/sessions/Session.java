// Stand-in for a library's session (declared only).
package sessions;

import content.ContentHolder;
import sources.SessionSource;

public final class Session {
    public Session(SessionSource source, ContentHolder content) {
    }
}
