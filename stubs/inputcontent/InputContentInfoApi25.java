// Stand-in for the input content info holder on API 25+.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoApi25 {
    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
