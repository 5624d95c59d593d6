// Stand-in for an app-check token result (declared only).
package app.appcheck;

import app.errors.ServiceException;

public final class AppCheckTokenResult {
    public String token;
    public ServiceException error;
}
