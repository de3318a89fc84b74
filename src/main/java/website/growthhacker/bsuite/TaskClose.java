package website.growthhacker.bsuite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import website.growthhacker.bsuite.utils.ApiClient;

/**
 * Shows the task that a row's close button hands on (extras employee_id, the task's id,
 * employee_code and task). Close asks the backend to mark that task closed; on success the screen
 * says so and finishes.
 */
public class TaskClose extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_close);
        final String id = getIntent().getStringExtra("employee_id");
        final String code = getIntent().getStringExtra("employee_code");
        ((TextView) findViewById(R.id.task)).setText(getIntent().getStringExtra("task"));

        findViewById(R.id.close).setOnClickListener(v -> ApiClient.getRequestQueue(this).add(
                new StringRequest(Request.Method.POST, getString(R.string.base_url) + "close_task", response -> {
                    Toast.makeText(this, "Task closed", Toast.LENGTH_SHORT).show();
                    finish();
                }, error -> Toast.makeText(this, R.string.request_failed, Toast.LENGTH_SHORT).show()) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", id);
                        params.put("emp_code", code);
                        return params;
                    }
                }));
    }
}
