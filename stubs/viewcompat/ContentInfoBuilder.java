// Stand-in for the content info compat builder.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setContentUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
