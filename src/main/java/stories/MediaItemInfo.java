package stories;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One Facebook story bucket in the signed-in user's story feed: whose stories they are and how
 * many there are.
 */
public class MediaItemInfo {
    /** The bucket's id, used to ask for its stories. */
    public String id;
    /** The id of the account the stories belong to. */
    public String userId;
    /** That account's name. */
    public String title;
    /** That account's picture. */
    public String url;
    /**
     * Zero when the node has no "unified_stories" object.
     */
    public int count;

    /** The buckets of "unified_stories_buckets".edges; an edge without a node is skipped. */
    public static ArrayList<MediaItemInfo> parseList(JSONArray edges) {
        ArrayList<MediaItemInfo> list = new ArrayList<>();
        for (int i = 0; i < edges.length(); i++) {
            // A non-object entry gives a null edge and is skipped like an edge without a node.
            JSONObject edge = edges.optJSONObject(i);
            JSONObject node = edge == null ? null : edge.optJSONObject("node");
            if (node == null) {
                continue;
            }
            MediaItemInfo info = new MediaItemInfo();
            info.id = node.optString("id", null);
            JSONObject owner = node.optJSONObject("story_bucket_owner");
            if (owner == null) {
                owner = node.optJSONObject("owner");
            }
            // With neither owner object, userId, title and url stay null.
            if (owner != null) {
                info.userId = owner.optString("id", null);
                info.title = owner.optString("name", null);
                JSONObject picture = owner.optJSONObject("profile_picture");
                info.url = picture == null ? null : picture.optString("uri", null);
            }
            JSONObject stories = node.optJSONObject("unified_stories");
            if (stories != null) {
                JSONArray storyEdges = stories.optJSONArray("edges");
                // An explicit "count" wins; otherwise the edges are counted, so 3 edges and no
                // count gives 3.
                info.count = stories.optInt("count", storyEdges == null ? 0 : storyEdges.length());
            }
            list.add(info);
        }
        return list;
    }
}
