package app.data.tag;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

/**
 * Builder pattern to create file name out of name and extension.
 */
final class FileName {
  final String baseName;
  final String extension;

  private FileName(final @NonNull String baseName, final @NonNull String extension) {
    this.baseName = baseName;
    this.extension = extension;
  }

  @NonNull
  @Override
  public final String toString() {
    return baseName + "." + extension;
  }

  public static final class Builder {

    private String name;
    private String extName;

    /**
     * @param name Name of the file, can be also created out of file name like file.tag.
     */
    public final Builder setName(final @NonNull String name) {
      ValueHolder.RouteTagHelper.checkNotNull("the name must not be null", name);
      this.name = name;
      return this;
    }

    /**
     * @param extName Extension of the file.
     */
    public final Builder setExtension(final @NonNull String extName) {
      ValueHolder.RouteTagHelper.checkNotNull("the extName must not be null", extName);
      this.extName = extName;
      return this;
    }

    /**
     * Construct the base name and extension.
     *
     * @throws IllegalStateException if the name is empty.
     */
    public final FileName build() {
      // setName must be called before build.
      if (name.isEmpty()) {
        throw new IllegalStateException("File name must not be emtpy");
      }
      final String name = this.name;
      final String extension = this.extName;
      // Splits only at the last dot, and only when at least one non-dot character follows it.
      // "a.b.tag" gives "a.b" and "tag". "file" and "file." do not split and use the builder's
      // extension instead.
      String[] split = name.split("\\.(?=[^\\.]+$)");
      if (split.length == 2) {
        // An extension inside the name overrides setExtension: name "notes.tag" with extension
        // "bak" builds "notes.tag".
        return new FileName(split[0], split[1]);
      } else {
        return new FileName(split[0], extension);
      }
    }
  }
}
