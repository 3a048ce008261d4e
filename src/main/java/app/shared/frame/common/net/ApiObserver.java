package app.shared.frame.common.net;

import android.util.Log;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one backend reply: subclasses handle onNext and may override onError. Given a view
 * model, the subscription is disposed with it; with showLoading the model's loading state is on
 * until the reply (or the error) arrives.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    private final BaseViewModel<?> viewModel;
    private final boolean showLoading;

    public ApiObserver() {
        this(null, false);
    }

    public ApiObserver(BaseViewModel<?> viewModel) {
        this(viewModel, false);
    }

    public ApiObserver(BaseViewModel<?> viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (viewModel == null) return;
        viewModel.accept(d);
        if (showLoading) viewModel.loadingEvent.postValue(true);
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        Log.e("ApiObserver", "request failed", e);
        if (viewModel != null) viewModel.loadingEvent.postValue(false);
    }

    @Override
    public void onComplete() {
        if (viewModel != null) viewModel.loadingEvent.postValue(false);
    }
}
