package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads; the app's own mapper brings in the library mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zallario.pdf.manager.editor.DataBinderMapperImpl());
  }
}
