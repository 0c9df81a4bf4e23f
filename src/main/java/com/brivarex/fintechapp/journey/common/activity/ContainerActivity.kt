/*
 * Hosts any Fragment class under a shared toolbar. The companion methods build an intent whose
 * extras hold a serializable Clazz (a title plus a Fragment class) and an optional argument
 * Bundle. onCreate reads these back, sets the title and creates the fragment inside mFrameLayout.
 * The toolbar's up button closes the activity.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ContainerActivityBinding
import java.io.Serializable

/**
 * 通用Fragment容器Activity
 * 用于承载各种Fragment，提供统一的Toolbar和返回功能
 */
class ContainerActivity : AppCompatActivity() {
    private lateinit var binding: ContainerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Reads the key written by createIntentWithArgs; the activity title comes from the Clazz
        // title.
        val clazz = intent.getSerializableExtra("key_fragment_clazz") as Clazz?
        title = clazz?.title
        // Runs only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) try {
            // Reflection needs a public no-argument constructor. InstantiationException and
            // IllegalAccessException are only logged and leave the container empty.
            val fragment = clazz!!.clazz.newInstance()
            val argsbundle = intent.getBundleExtra("key_fragment_args")
            if (argsbundle != null){
                fragment.arguments = argsbundle
            }
            supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout,fragment).commit()
        } catch (e: InstantiationException) {
            Logger2.logException(e)
        } catch (e: IllegalAccessException) {
            Logger2.logException(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
        }
        // The home item is still passed to super, and super's result is returned even after
        // finish.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fragment配置类
     * @param title Toolbar标题
     * @param clazz Fragment类
     */
    data class Clazz(var title:String, var clazz:Class<out Fragment>):Serializable

    companion object{
        /**
         * 创建Intent
         * @param context 上下文
         * @param clazz Fragment配置信息
         * @return Intent实例
         */
        fun createIntent(context: Context,clazz: Clazz):Intent{
            // Delegates with null args, so no argument Bundle is stored.
            return createIntentWithArgs(context,clazz,null)
        }

        /**
         * 创建带参数的Intent
         * @param context 上下文
         * @param clazz Fragment配置信息
         * @param args Fragment参数
         * @return Intent实例
         */
        fun createIntentWithArgs(context: Context,clazz: Clazz,args: Bundle?):Intent{
            val intent = Intent(context,ContainerActivity::class.java)
            intent.putExtra("key_fragment_clazz",clazz)
            // Args are stored only when non-null; otherwise getBundleExtra returns null and the
            // fragment keeps its default arguments.
            if (args != null){
                intent.putExtra("key_fragment_args",args)
            }
            return intent
        }
    }
}
