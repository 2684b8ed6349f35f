/*
 * Declares a final view model subclass that adds no members to BaseViewModel.
 */
package app.octo.core_preview.fragment;

import unnamed.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
