// Stand-in for a library's content holder (reached by no job).
package content;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentHolder {
    public ContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
