package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads (written here in the form the data binding compiler
 * generates): the app's layouts through com.cyletia.nanjingwisdom.DataBinderMapperImpl, which in
 * turn brings in the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyletia.nanjingwisdom.DataBinderMapperImpl());
  }
}
