/*
 * Pages through the accounts that the stored user follows. onCreateView builds the list, the
 * adapter and the listeners, then calls loadFollowing. loadFollowing reads the stored user id and
 * session id, builds a query URL whose after parameter is endCursor, and enqueues the request. The
 * binding, the users list, the adapter and endCursor are the state that the listeners and the
 * response callback work on. No request is sent unless the login check passes.
 */
package app.followers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.instafollowers.EdgeFollowedBy;
import com.daldelin.ucdownloader.models.instafollowers.InstagramFollowersModel;
import com.daldelin.ucdownloader.models.instafollowers.Node;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.binding.FollowersBinding;
import app.common.RecyclerViewListener;
import app.dispatch.TaskDispatcher;
import app.instagram.adapter.InstagramFollowersAdapter;
import retrofit2.Call;

/**
 * Lists the accounts the logged-in user follows, 20 at a time, paging with endCursor; the twin of
 * FollowersFragment. An empty cursor means the first page.
 */
public class FollowingFragment extends Fragment {
    /** The graphql query that lists the accounts a user follows ("edge_follow"). */
    public static final String FOLLOWING_QUERY_HASH = "d04b0a864b4b54837c0d870b0e77e076";
    /**
     * Sent as the user-agent header of every page request.
     */
    public static final String USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    public FollowersBinding binding;
    public EdgeFollowedBy edgeFollowedBy;
    public InstagramFollowersModel followersModel;
    public InstagramFollowersAdapter adapter;
    public ProgressDialog progressDialog;
    public ArrayList<Node> users;
    /**
     * Starts empty, so the first request sends after= with nothing and gets the first 20 accounts.
     */
    public String endCursor = "";

    public FollowingFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FollowersBinding.inflate(inflater, container);
        // Any exception during setup is only printed, and the root view is still returned, so the
        // screen shows even if later steps were skipped.
        try {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
            users = new ArrayList<>();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            adapter = new InstagramFollowersAdapter(requireActivity(), users);
            binding.recyclerView.setAdapter(adapter);
            loadFollowing();
            binding.swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, 8));
            // Type 3 is not 2, so the listener takes its default branch and casts this fragment to
            // FollowingFragment; type 2 would cast it to FollowersFragment and throw.
            binding.recyclerView.addOnScrollListener(new RecyclerViewListener(this, 3));
            binding.loadMoreButton.setOnClickListener(new FollowingClickListener(this, 0));
            binding.loginButton.setOnClickListener(new FollowingClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.root;
    }

    /**
     * Shows the login button when no usable user id is stored; otherwise hides it and requests the
     * next page of followed accounts.
     */
    public final void loadFollowing() {
        ModelInstagramPref pref = new PreferenceHelper(requireActivity()).getInstagramPref();
        // A null preference, a null id, the stored failure marker or an empty id all count as not
        // logged in; the list is hidden and no request is made.
        if (pref == null || pref.getPREFERENCE_USERID() == null || pref.getPREFERENCE_USERID().equals("oopsDintWork")
                || pref.getPREFERENCE_USERID().equals("")) {
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // Session cookie built from the stored user id and session id, sent with the request.
        String cookie = "ds_user_id=" + pref.getPREFERENCE_USERID() + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
        binding.loginButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        progressDialog.show();
        // With id 42 and an empty cursor, for example, the URL ends in
        // &id=42&fetch_mutual=true&first=20&after= and asks for the first 20 followed accounts.
        String url = RetrofitClient.BASE_URL + "graphql/query/?query_hash=" + FOLLOWING_QUERY_HASH + "&id="
                + pref.getPREFERENCE_USERID() + "&fetch_mutual=true&first=20&after=" + endCursor;
        Call<JsonObject> call = RetrofitClient.getClient()
                .getInstagramSearchResults(url, TextUtils.isEmpty(cookie) ? "" : cookie, USER_AGENT);
        // enqueue runs the request off the main thread and hands its result to the callback of
        // kind 1.
        call.enqueue(new FollowersResponseCallback(this, 1));
    }
}
