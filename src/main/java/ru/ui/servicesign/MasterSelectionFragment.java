/*
 * Fragment that adds nothing to BaseFragment except a shared TRANSITION_TIME of 300.
 */
package ru.ui.servicesign;

import ru.BaseFragment;

public class MasterSelectionFragment extends BaseFragment {

    public static final int TRANSITION_TIME = 300;
}
