/*
 * Shows the followers of the account whose user id is stored in preferences, fetched page by page
 * from a GraphQL endpoint with the stored session cookie. onCreateView builds the list, progress
 * dialog and listeners and requests the first page; loadFollowers sends each request, and
 * FollowersResponseCallback in mode 0 appends the returned nodes to users, refreshes the adapter
 * and saves the next endCursor. users, adapter, progressDialog and endCursor are shared with that
 * callback, so onCreateView must run before any load.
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

import com.daldelin.ucdownloader.models.instafollowers.EdgeFollowedBy;
import com.daldelin.ucdownloader.models.instafollowers.InstagramFollowersModel;
import com.daldelin.ucdownloader.models.instafollowers.Node;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;
import com.daldelin.ucdownloader.utils.PreferenceHelper;
import com.daldelin.ucdownloader.webservices.api.RetrofitClient;

import java.util.ArrayList;

import app.binding.FollowersBinding;
import app.common.RecyclerViewListener;
import app.dispatch.TaskDispatcher;

import app.instagram.adapter.InstagramFollowersAdapter;

import com.google.gson.JsonObject;

import retrofit2.Call;

public class FollowersFragment extends Fragment {
    public FollowersBinding binding;
    public EdgeFollowedBy edgeFollowedBy;
    public InstagramFollowersModel followersModel;
    public InstagramFollowersAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * The same list instance is handed to the adapter, so nodes the callback appends show up after
     * notifyDataSetChanged.
     */
    public ArrayList<Node> users;
    /**
     * Paging cursor sent as the after parameter; empty asks for the first page, and the callback
     * replaces it with each response's end cursor.
     */
    public String endCursor = "";


    public FollowersFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated outside the try, so a failure here propagates instead of being logged.
        binding = FollowersBinding.inflate(inflater, container);

        try {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setMessage(getString(com.daldelin.ucdownloader.R.string.nodeifittakeslonger));
            users = new ArrayList<>();
            // throws if the fragment is no longer attached
            requireActivity();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            adapter = new InstagramFollowersAdapter(requireActivity(), users);
            binding.recyclerView.setAdapter(adapter);
            System.out.println("hvjksdhfhdkd bb ");
            // The first page is requested before the refresh, scroll and button listeners are
            // attached.
            loadFollowers();
            binding.swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, 7));

            binding.recyclerView.addOnScrollListener(new RecyclerViewListener(this, 2));

            // Action 0 loads the next page and action 1 opens the login screen, as handled in
            // FollowersClickListener.
            binding.loadMoreButton.setOnClickListener(new FollowersClickListener(this, 0));
            binding.loginButton.setOnClickListener(new FollowersClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.root;
    }


    public final void loadFollowers() {
        // requireActivity throws if the fragment is detached, and progressDialog must already
        // exist from onCreateView.
        PreferenceHelper preferenceHelper = new PreferenceHelper(requireActivity());
        ModelInstagramPref instagramPref = preferenceHelper.getInstagramPref();
        // A missing preference, a null or empty user id, or the sentinel value all count as not
        // logged in, so only the login button is shown.
        if (instagramPref == null || instagramPref.getPREFERENCE_USERID() == null || instagramPref.getPREFERENCE_USERID().equals("oopsDintWork") || instagramPref.getPREFERENCE_USERID().equals("")) {
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // Session cookie built from the stored user id and session id and passed along with
            // the request.
            String cookie = "ds_user_id=" + instagramPref.getPREFERENCE_USERID() + "; sessionid=" + instagramPref.getPREFERENCE_SESSIONID();
            System.out.println("hvjksdhfhdkd userpkId yhyhy ");
            binding.loginButton.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            progressDialog.show();
            Call<JsonObject> call;
            if (!TextUtils.isEmpty(cookie)) {
                // Asks for 20 nodes after endCursor; for example, with endCursor empty this
                // fetches the first 20, and once the callback stores a cursor the next call
                // fetches the following 20.
                String url = RetrofitClient.BASE_URL + "graphql/query/?query_hash=c76146de99bb02f6415203be841dd25a&id=" + instagramPref.getPREFERENCE_USERID() + "&fetch_mutual=true&first=20&after=" + endCursor;

                call = RetrofitClient.getClient().getInstagramSearchResults(url, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+");

            } else {
                String url = RetrofitClient.BASE_URL + "graphql/query/?query_hash=c76146de99bb02f6415203be841dd25a&id=" + instagramPref.getPREFERENCE_USERID() + "&fetch_mutual=true&first=20&after=" + endCursor;

                call = RetrofitClient.getClient().getInstagramSearchResults(url, "", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+");
            }


            // Runs asynchronously; the callback in mode 0 dismisses the dialog and fills users.
            call.enqueue(new FollowersResponseCallback(this, 0));
        }

    }

}
