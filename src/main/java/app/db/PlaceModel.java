package app.db;

/**
 * Accessors a place type must offer to be converted by EntityMapper.
 */
public interface PlaceModel {
     String getId();
     void setId(String id);

     String getName();

     long getCreatedTime();
     void setUpdatedTime(long updatedTime);
     void setCreatedTime(long createdTime);

     long getUpdatedTime();

     boolean isDeleted();
     void accept(EntityVisitor visitor);

      void setClientId(String clientId);
    String getClientId();
}
