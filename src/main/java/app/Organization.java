package app;

/**
 * An OrganizationRecord whose identity is its clsId: equality accepts any OrganizationRecord
 * implementation with an equal clsId, and the hash comes from clsId alone.
 */
final class Organization extends Records.Group.Member.OrganizationRecord {

  private String clsId;

  @Override
  public String getClsId() {
    return clsId;
  }

  @Override
  public String toString() {
    return "Organization{clsId=" + clsId + "}";
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof Records.Group.Member.OrganizationRecord) {
      Records.Group.Member.OrganizationRecord record = (Records.Group.Member.OrganizationRecord) other;
      return clsId.equals(record.getClsId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Depends only on clsId, so two Organization objects with the same clsId hash alike.
    return clsId.hashCode() ^ 0xf4243;
  }
}
