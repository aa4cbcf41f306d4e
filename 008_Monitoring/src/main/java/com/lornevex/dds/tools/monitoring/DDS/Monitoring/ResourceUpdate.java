/*
 * Models a discriminated union in which the ResourceUpdateKind _d chooses which of the payloads
 * new_resource, delete_resource and change_resource is meaningful. All three payload objects exist
 * at once, but clear, equals, hashCode, copy_from and toString act only on the one _d selects.
 * Setters switch _d and install their payload. Getters throw RETCODE_ILLEGAL_OPERATION when _d
 * names another branch, so callers should check discriminator() before reading.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.util.Union;

import java.io.Serializable;

public class ResourceUpdate extends Union implements Copyable, Serializable{

  private static final long serialVersionUID = -1712689741L;
  private static final ResourceUpdateKind _default = ResourceUpdateKind.valueOf(0);
  public ResourceUpdateKind _d = ResourceUpdateKind.create();
  /**
   * These payloads are created up front because copy_from copies into the existing payload object
   * rather than allocating a new one.
   */
  public NewResourceUpdate new_resource = (NewResourceUpdate) NewResourceUpdate.create();
  public DeleteResourceUpdate delete_resource = (DeleteResourceUpdate) DeleteResourceUpdate.create();
  public ChangeResourceUpdate change_resource = (ChangeResourceUpdate) ChangeResourceUpdate.create();
  public ResourceUpdate()  {
    _d = getDefaultDiscriminator();

  }
  /**
   * Starts from the default state, then takes the source's discriminator and its active payload
   * through copy_from.
   */
  public ResourceUpdate(ResourceUpdate other_)  {
      this();
      copy_from(other_);
  }

  public static Object create() {
      ResourceUpdate self;
      self = new  ResourceUpdate();
      self.clear();
      return self;
  }


  /**
   * Resets _d to the default discriminator and clears only the payload that value selects; the
   * other payloads keep whatever they held.
   */
  public void clear() {
    _d = getDefaultDiscriminator();
    if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND)) {
      if (new_resource != null)
      new_resource.clear();
    }else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND)) {
      if (delete_resource != null)
      delete_resource.clear();
    }else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND)) {
      if (change_resource != null)
      change_resource.clear();
    }
  }

  /**
   * Always returns valueOf(0), so the default branch is whichever kind that call yields; the same
   * value is cached in _default.
   */
  public static ResourceUpdateKind getDefaultDiscriminator() {
    return ResourceUpdateKind.valueOf(0);
  }
  public ResourceUpdateKind discriminator() {
    return _d;
  }

  private void verifynew_resource(ResourceUpdateKind discriminator)  {
    if (discriminator != ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {
      throw new RETCODE_ILLEGAL_OPERATION();
    }
  }

  public NewResourceUpdate new_resource() {
    verifynew_resource(_d);
    return new_resource;
  }

  /**
   * Selects the creation branch and stores the given reference itself rather than a copy, so later
   * changes made by the caller show through this union.
   */
  public void new_resource(NewResourceUpdate __value) {
    _d = ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND;
    new_resource = __value;
  }

  private void verifydelete_resource(ResourceUpdateKind discriminator)  {
    if (discriminator != ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {
      throw new RETCODE_ILLEGAL_OPERATION();
    }
  }

  public DeleteResourceUpdate delete_resource() {
    verifydelete_resource(_d);
    return delete_resource;
  }

  public void delete_resource(DeleteResourceUpdate __value) {
    _d = ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND;
    delete_resource = __value;
  }

  private void verifychange_resource(ResourceUpdateKind discriminator)  {
    if (discriminator != ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {
      throw new RETCODE_ILLEGAL_OPERATION();
    }
  }

  public ChangeResourceUpdate change_resource() {
    verifychange_resource(_d);
    return change_resource;
  }

  public void change_resource(ChangeResourceUpdate __value) {
    _d = ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND;
    change_resource = __value;
  }

  /**
   * Rejects the three kinds that carry a payload, so __default can only select a discriminator
   * with no active payload.
   */
  private void verifyDefault(ResourceUpdateKind discriminator)  {
    if (discriminator == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND  || discriminator == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND  || discriminator == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND ) {
      throw new RETCODE_ILLEGAL_OPERATION();
    }
  }

  public void __default(ResourceUpdateKind discriminator)  {
    verifyDefault(discriminator);
    _d = discriminator;
  }

  /**
   * Resets _d without clearing any payload. The exception is reached only if valueOf(0) yielded
   * null.
   */
  public void __default()  {
    if (_default != null) {
      _d = _default;
    } else throw new RETCODE_ILLEGAL_OPERATION();
  }

  @Override
  public boolean equals(Object o) {

    if (o == null) {
      return false;
    }

    if(getClass() != o.getClass()) {
      return false;
    }

    ResourceUpdate otherObj = (ResourceUpdate)o;

    // The discriminators are compared with ==, so two unions are equal only when their _d fields
    // refer to the same object. If the discriminators match but select no payload, the unions are
    // equal.
    if(_d != otherObj._d) {
      return false;
    }

    if ((otherObj._d == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND)) {
      if(!new_resource.equals(otherObj.new_resource)) {
        return false;
      }
    } else if ((otherObj._d == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND)) {
      if(!delete_resource.equals(otherObj.delete_resource)) {
        return false;
      }
    } else if ((otherObj._d == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND)) {
      if(!change_resource.equals(otherObj.change_resource)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the active payload and leaves _d out, so a union with no active payload hashes
    // to 1. Example: with the deletion kind selected, the result is 31 +
    // delete_resource.hashCode().
    int __result = 1;
    if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND)) {
      __result = 31 * __result + new_resource.hashCode();
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND)) {
      __result = 31 * __result + delete_resource.hashCode();
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND)) {
      __result = 31 * __result + change_resource.hashCode();
    }
    return __result;
  }

  public Object copy_from(Object other_) {

    ResourceUpdate typedSrc = (ResourceUpdate) other_;
    ResourceUpdate typedDst = this;

    // The discriminator is copied first because the branch test below reads the new _d. Only the
    // payload it selects is copied, into the object this union already holds.
    typedDst._d = (ResourceUpdateKind) typedDst._d.copy_from(typedSrc._d);
    if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND)) {
      typedDst.new_resource = (NewResourceUpdate) typedDst.new_resource.copy_from(typedSrc.new_resource);
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND)) {
      typedDst.delete_resource = (DeleteResourceUpdate) typedDst.delete_resource.copy_from(typedSrc.delete_resource);
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND)) {
      typedDst.change_resource = (ChangeResourceUpdate) typedDst.change_resource.copy_from(typedSrc.change_resource);
    }

    return this;
  }

  public String toString(){
    return toString("", 0);
  }

  /**
   * Writes desc as a header at the given indent, then writes _d and the active payload one level
   * deeper. A null desc omits the header, while the empty desc passed by toString() still prints a
   * line holding a colon.
   */
  public String toString(String desc, int indent) {
    StringBuffer strBuffer = new StringBuffer();

    if (desc != null) {
      CdrHelper.printIndent(strBuffer, indent);
      strBuffer.append(desc).append(":\n");
    }

    strBuffer.append(_d.toString("_d ", indent+1));

    if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND)) {
      strBuffer.append(new_resource.toString("new_resource ", indent+1));
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND)) {
      strBuffer.append(delete_resource.toString("delete_resource ", indent+1));
    } else if ((_d == ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND)) {
      strBuffer.append(change_resource.toString("change_resource ", indent+1));
    }
    return strBuffer.toString();
  }


}
