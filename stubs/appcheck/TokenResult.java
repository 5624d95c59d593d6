// Stand-in for an app-check token result (declared only).
package appcheck;

import platform.AppError;

public final class TokenResult {
    public String token;
    public AppError error;
}
