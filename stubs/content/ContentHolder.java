// Stand-in for a library's content holder (declared only).
package content;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentHolder {
    public ContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
