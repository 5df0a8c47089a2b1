// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/** A column of a model class's table. */
public interface IProperty<P extends IProperty> {

    /** The column as SQL, e.g. "`pk`" or "`place_entity`.`pk`". */
    String getQuery();

    NameAlias getNameAlias();

    Class<?> getTable();

    /** The same column qualified by its table's name. */
    P withTable();

    /** The same column qualified by a table alias, e.g. "new" inside a trigger. */
    P withTable(NameAlias tableNameAlias);
}
