package app;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.action.ResultListener;
import app.task.ErrorCallback;
import app.version.info.AppInfo2;
import app.version.info.AppInfoBean;

/**
 * First step of a list chain: asks the AR SDK's server for the infos of the packages of a resource
 * id. Input: the resource id.
 */
public class ListQueryLoader extends PipelineTask<String, List<AppInfo2>> {

    public ListQueryLoader(Context context) {
    }

    @Override
    public void release() {
    }

    @Override
    public void execute(String resId, ResultListener<List<AppInfo2>> listener, ErrorCallback errorCallback) {
        JsonElement data = QueryLoader.query("/ar/app/list", errorCallback, "resId", resId);
        if (data != null) {
            listener.onResult(new ArrayList<AppInfo2>(Arrays.asList(QueryLoader.GSON.fromJson(data, AppInfoBean[].class))));
        }
    }
}
