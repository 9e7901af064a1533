/*
 * One page of the orders pager. onCreateView builds a bare RecyclerView with an OrderAdapter, and
 * onViewCreated then requests the orders for the type kept in the arguments and hands the list to
 * that adapter.
 */
package com.velnonex.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.lease_base.model.vo.MallOrderListVo;
import com.velnonex.lease_base.net.ApiCallback;
import com.velnonex.lease_base.net.ApiClient;
import com.velnonex.order.R;
import com.velnonex.order.adapter.OrderAdapter;

import java.util.List;

/**
 * The signed-in user's orders of one state: 0 all, 1 to 5 the states of OrderShowType.
 */
public class OrderListFragment extends Fragment {
    public OrderAdapter adapter;

    /**
     * Used when the system re-creates the page; the type comes back in the arguments.
     */
    public OrderListFragment() {
    }

    /**
     * The type goes into the arguments rather than a field, so it survives when the system
     * re-creates the fragment through the empty constructor.
     */
    public OrderListFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new OrderAdapter(R.layout.yl_o_item_rcv_order);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments. Only onSuccess is
        // overridden here, so a failed request sets nothing on the adapter.
        ApiClient.get().orders(requireArguments().getInt("type")).enqueue(new ApiCallback<List<MallOrderListVo>>() {
            @Override
            public void onSuccess(List<MallOrderListVo> data) {
                adapter.setList(data);
            }
        });
    }
}
