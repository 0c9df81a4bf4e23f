// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// build step generates; it merges the app's module mappers, found by class name.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's generated module mappers, merged. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brivarex.fintechapp.journey.DataBinderMapperImpl");
    addMapper("com.brivarex.fintechapp.appplugin.DataBinderMapperImpl");
  }
}
