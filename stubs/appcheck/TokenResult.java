// Stand-in for an app-check token result (reached by no job).
package appcheck;

import platform.AppError;

public final class TokenResult {
    public String token;
    public AppError error;
}
