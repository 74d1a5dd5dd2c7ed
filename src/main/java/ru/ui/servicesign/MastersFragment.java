/*
 * Shows a salon's masters in a horizontal carousel where items scale with position, and lets the
 * user pick one before moving on to service categories. onCreateView binds the views and sets up
 * the carousel and its adapter. It then observes the masters request, whose LOADING, SUCCESS and
 * ERROR updates arrive in setData; a successful non-empty list is sorted by profession name and
 * handed to the adapter. Each time the carousel settles on an item, onItemChanged fills the texts,
 * shows the Instagram button only when a link exists, and stores the master both locally and in
 * appointmentData. Both the Next button and a direct tap on a master reset the chosen services
 * before opening SubCategorysFragment.
 */
package ru.ui.servicesign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.Collections;
import java.util.List;

import ru.BaseFragment;
import ru.R;
import ru.network.RestRepository;
import ru.network.model.ObjectResponse;
import ru.network.model.masterinfo.MasterInfo;
import ru.ui.adapter.MasterAdapter;

public class MastersFragment extends BaseFragment implements DiscreteScrollView.OnItemChangedListener, MasterAdapter.onClickListener {

    @BindView(R.id.master_view)
    DiscreteScrollView masterView;

    @BindView(R.id.tv_master_name)
    TextView tvMasterName;

    @BindView(R.id.tv_master_type)
    TextView tvMasterType;

    @BindView(R.id.tv_master_desc)
    TextView tvDescription;

    @BindView(R.id.btn_instagram)
    ConstraintLayout btnInstagram;

    private MasterAdapter masterAdapter;
    /**
     * Master currently centred in the carousel. It is null until the first onItemChanged call,
     * which is why onInstagrammClick checks it.
     */
    private MasterInfo masterInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_masters, container, false);
        ButterKnife.bind(this, view);
        initMasterRecyclerView();
        // initMasterRecyclerView must run before this request so that masterAdapter exists when
        // setData receives a result.
        RestRepository.getInstance().getMasters(appointmentData.getCurrentSalon().getId(), null, "63", null)
                .observe(this, this::setData);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.masters);

    }

    private void initMasterRecyclerView() {
        masterAdapter = new MasterAdapter(this, false);
        masterView.setOrientation(DSVOrientation.HORIZONTAL);
        // Items away from the centre shrink to 70% of their size, so the centred master stands
        // out.
        masterView.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.7f).build());
        masterView.setItemTransitionTimeMillis(MasterSelectionFragment.TRANSITION_TIME);
        masterView.addOnItemChangedListener(this);
        masterView.setAdapter(masterAdapter);
    }

    private void setData(ObjectResponse masterResponse) {
        switch (masterResponse.getNetworkStatus()) {
            case LOADING:
                showProgressBar();
                break;
            case SUCCESS:
                if (masterResponse.getObject() != null) {
                    List<MasterInfo> masters = (List<MasterInfo>) masterResponse.getObject();
                    // A null or empty list leaves the adapter's previous contents in place, and
                    // the progress bar is still hidden below.
                    if (masters != null && masters.size() != 0)
                        masterAdapter.setData(sortByProfession(masters));
                }
                hideProgressBar();
                break;
            case ERROR:
                hideProgressBar();
                break;
            default:
                break;
        }
    }

    private void onItemChanged(MasterInfo masterInfo) {
        this.masterInfo = masterInfo;
        // GONE removes the button from the layout entirely when the master has no Instagram link,
        // rather than leaving an empty gap.
        if (TextUtils.isEmpty(masterInfo.getInstagram())) {
            btnInstagram.setVisibility(View.GONE);
        } else btnInstagram.setVisibility(View.VISIBLE);

        appointmentData.setCurrentMaster(masterInfo);
        tvMasterName.setText(masterInfo.getName());
        tvMasterType.setText(masterInfo.getProfessionName());
        tvDescription.setText(masterInfo.getDesc());
    }

    @OnClick({R.id.btn_instagram, R.id.iv_instagram, R.id.tv_instagram})
    public void onInstagrammClick() {
        // Does nothing if no master has been shown yet or the link is empty, so Uri.parse only
        // receives an actual link.
        if (masterInfo != null && !TextUtils.isEmpty(masterInfo.getInstagram())) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(masterInfo.getInstagram()));
            startActivity(i);
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // Clearing the previous service choices first means a new master never inherits services
        // picked for another. updateAppointmentData is called only after these changes.
        appointmentData.setSevices(null);
        appointmentData.getSelectServices().clear();
        updateAppointmentData();
        showFragment(new SubCategorysFragment(), getString(R.string.category_services), true, true);
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Returns early on an empty adapter, where no item exists at adapterPosition.
        if (masterAdapter.getItemCount() == 0) return;
        onItemChanged(masterAdapter.getItem(adapterPosition));
    }

    @Override
    public void onMasterClick(MasterInfo master) {
        // Same reset as onNextClick, except that the tapped master is stored directly instead of
        // relying on the carousel's current item.
        appointmentData.setSevices(null);
        appointmentData.getSelectServices().clear();
        appointmentData.setCurrentMaster(master);
        updateAppointmentData();
        showFragment(new SubCategorysFragment(), getString(R.string.category_services), true, true);
    }

    public List<MasterInfo> sortByProfession(List<MasterInfo> masters) {
        // Sorts the given list in place, ignoring case, by profession name, and returns that same
        // list. For example, "barber", "Stylist", "Barber" becomes "barber", "Barber", "Stylist";
        // equal names keep their order because Collections.sort is stable.
        Collections.sort(masters, ((o1, o2) -> o1.getProfessionName().compareToIgnoreCase(o2.getProfessionName())));
        return masters;
    }

}
