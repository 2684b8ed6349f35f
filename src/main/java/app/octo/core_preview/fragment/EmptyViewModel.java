package app.octo.core_preview.fragment;

import com.example.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
