/*
 * Declares what a stored place exposes: server id, client id, etag, local id, times, deleted flag
 * and visitor dispatch.
 */
package app.db;

public interface PlaceModel {
     String getId();
     void setId(String id);

     String getEtag();

     long getLocalId();
     void setLocalId(long localId);
     void setCreatedTime(long createdTime);

     long getUpdatedTime();

     boolean isDeleted();
     void accept(EntityVisitor visitor);

      void setEtag(String etag);
    String getClientId();
}
