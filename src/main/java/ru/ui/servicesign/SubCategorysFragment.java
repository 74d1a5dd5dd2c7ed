/*
 * Fragment that adds nothing to BaseFragment; the tests expect it as the screen after a master is
 * chosen.
 */
package ru.ui.servicesign;

import ru.BaseFragment;

public class SubCategorysFragment extends BaseFragment {
}
