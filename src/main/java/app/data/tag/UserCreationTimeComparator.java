/*
 * Orders user ids by their stored "UserCreationTimeKey_" time, oldest first, with equal times
 * broken by string order. A missing time counts as 0, so such users sort first. For example, a=100
 * and b=50 orders b before a. The session manager sorts with this and evicts the first id.
 */
package app.data.tag;

import android.content.SharedPreferences;

import java.util.Comparator;

final class UserCreationTimeComparator implements Comparator {
    private SharedPreferences preferences;

    UserCreationTimeComparator(AutomotiveSessionManager session, SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        String userId1 = (String) o1;
        String userId2 = (String) o2;
        int result = 0;
        if (!userId1.equals(userId2)) {
            String key1 = "UserCreationTimeKey_" + userId1;
            String key2 = "UserCreationTimeKey_" + userId2;
            long creationTime1 = preferences.getLong(key1, 0);
            long creationTime2 = preferences.getLong(key2, 0);
            if (creationTime1 < creationTime2) {
                result = -1;
            } else if (creationTime1 > creationTime2) {
                result = 1;
            } else {
                result = userId1.compareTo(userId2);
            }
        }
        return result;
    }
}
