/*
 * Retrofit endpoints that fetch the walls and categories JSON files from one folder under the base
 * URL.
 */
package api;

import com.elnovo.models.CategoryPOJO;
import com.elnovo.models.WallsPOJO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The path is a folder such as "/wall/oneus/team/", so it begins and ends with a slash. */
public interface WallsApi {
    /**
     * With encoded = true the slashes in path are not escaped, so the value forms folders in the
     * URL.
     */
    @GET("{path}walls.json")
    Call<ArrayList<WallsPOJO>> getWalls(@Path(value = "path", encoded = true) String path);

    @GET("{path}categories.json")
    Call<ArrayList<CategoryPOJO>> getCategories(@Path(value = "path", encoded = true) String path);
}
