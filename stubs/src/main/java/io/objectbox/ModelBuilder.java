// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Writes the model (entities, their properties, ids and flags) as the bytes a store builder
 * takes; here a plain text listing, one line per entity or property.
 */
public class ModelBuilder {
  private final StringBuilder text = new StringBuilder();

  public ModelBuilder lastEntityId(int id, long uid) {
    text.append("lastEntity ").append(id).append(':').append(uid).append('\n');
    return this;
  }

  public ModelBuilder lastIndexId(int id, long uid) {
    text.append("lastIndex ").append(id).append(':').append(uid).append('\n');
    return this;
  }

  public ModelBuilder lastRelationId(int id, long uid) {
    text.append("lastRelation ").append(id).append(':').append(uid).append('\n');
    return this;
  }

  public EntityBuilder entity(String name) {
    text.append("entity ").append(name);
    return new EntityBuilder();
  }

  public byte[] build() {
    return text.toString().getBytes(StandardCharsets.UTF_8);
  }

  public class EntityBuilder {
    public EntityBuilder id(int id, long uid) {
      text.append(" id ").append(id).append(':').append(uid);
      return this;
    }

    public EntityBuilder lastPropertyId(int id, long uid) {
      text.append(" lastProperty ").append(id).append(':').append(uid);
      return this;
    }

    public EntityBuilder flags(int flags) {
      text.append(" flags ").append(flags);
      return this;
    }

    public PropertyBuilder property(String name, int type) {
      text.append("\n  property ").append(name).append(" type ").append(type);
      return new PropertyBuilder();
    }

    public ModelBuilder entityDone() {
      text.append('\n');
      return ModelBuilder.this;
    }
  }

  public class PropertyBuilder {
    public PropertyBuilder id(int id, long uid) {
      text.append(" id ").append(id).append(':').append(uid);
      return this;
    }

    public PropertyBuilder flags(int flags) {
      text.append(" flags ").append(flags);
      return this;
    }
  }
}
