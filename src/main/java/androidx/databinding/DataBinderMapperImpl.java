/*
 * Adds one mapper when constructed; lookups made through this merged mapper are then answered by
 * the mapper it holds.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It registers the app's mapper, which in
 * turn brings in the library's base-adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new galrerel.teletalkretailerapp.DataBinderMapperImpl());
  }
}
