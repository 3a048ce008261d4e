/*
 * A view-model base that builds a Retrofit AppApi proxy once at construction and exposes it
 * through the public api field.
 */
package app.home.data;

import android.app.Application;

import app.network.AppApi;
import frame.common.mvvm.viewmodel.BaseViewModel2;

import com.zaltavia.frame.api.RetrofitManager;

public class ApiRepository extends BaseViewModel2 {

    public AppApi api;

    public ApiRepository(Application application) {
        super(application);
        api = RetrofitManager.getInstance().create(AppApi.class);
    }
}
