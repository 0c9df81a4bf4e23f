// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

/**
 * Takes the model (entities, properties, ids, flags) that MyObjectBox describes. The in-memory
 * store works from the entity infos alone, so the model it builds is empty.
 */
public class ModelBuilder {
  public ModelBuilder lastEntityId(int id, long uid) {
    return this;
  }

  public ModelBuilder lastIndexId(int id, long uid) {
    return this;
  }

  public ModelBuilder lastRelationId(int id, long uid) {
    return this;
  }

  public EntityBuilder entity(String name) {
    return new EntityBuilder();
  }

  public byte[] build() {
    return new byte[0];
  }

  public class EntityBuilder {
    public EntityBuilder id(int id, long uid) {
      return this;
    }

    public EntityBuilder lastPropertyId(int id, long uid) {
      return this;
    }

    public EntityBuilder flags(int flags) {
      return this;
    }

    public PropertyBuilder property(String name, int type) {
      return new PropertyBuilder();
    }

    public ModelBuilder entityDone() {
      return ModelBuilder.this;
    }
  }

  public class PropertyBuilder {
    public PropertyBuilder id(int id, long uid) {
      return this;
    }

    public PropertyBuilder flags(int flags) {
      return this;
    }
  }
}
