package website.growthhacker.bsuite.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import website.growthhacker.bsuite.R;

/**
 * Talks to the backend at R.string.base_url through one Volley queue for the whole app.
 */
public class ApiClient {
    private static RequestQueue requestQueue;

    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Asks the backend for the records at path that belong to empCode. The answer, a JSON array of
     * the model's fields, replaces what list held and the adapter redraws; a failed request shows
     * a short message and leaves the list as it was.
     */
    public static <T> void loadList(final Context context, String path, String empCode, final Class<T[]> type,
                                    final List<T> list, final RecyclerView.Adapter<?> adapter) {
        String url = context.getString(R.string.base_url) + path + "?emp_code=" + Uri.encode(empCode);
        StringRequest request = new StringRequest(url, response -> {
            list.clear();
            list.addAll(Arrays.asList(new Gson().fromJson(response, type)));
            adapter.notifyDataSetChanged();
        }, error -> Toast.makeText(context, R.string.request_failed, Toast.LENGTH_SHORT).show());
        request.setShouldCache(false);
        getRequestQueue(context).add(request);
    }
}
