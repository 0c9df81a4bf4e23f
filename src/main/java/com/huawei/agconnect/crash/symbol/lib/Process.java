/*
 * Finds the input files with FileFinder's default filter and submits one parse task per file to a
 * shared completion service. Each task gives its SymbolFileParser a FileOutput aimed at the output
 * path. The method then takes finished futures in the order they complete, maps each back to its
 * path and logs the result or exception. Both return statements give 0, whatever the outcome.
 */
package com.huawei.agconnect.crash.symbol.lib;

import com.huawei.agconnect.crash.symbol.lib.c.FileFinder;
import com.huawei.agconnect.crash.symbol.lib.c.FileOutput;
import com.huawei.agconnect.crash.symbol.lib.c.SymbolFileParser;
import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Process {
    private final static int TIMEOUT_SECOND_PER_PARSE = 10;
    /**
     * Static, so every call of process shares this service and its pool, which the static block
     * builds once.
     */
    private static CompletionService<Integer> completionService;

    static {
        // With three threads, at most three files parse at once and the rest wait in the executor
        // queue.
        completionService = new ExecutorCompletionService<Integer>(Executors.newFixedThreadPool(3));
    }

    /**
     * Binds one file path to one parser, and builds a fresh SymbolFileParser each time call runs.
     */
    static final class ParseTask implements Callable<Integer> {
        private SymbolParser parser;
        private String path;

        private Integer parse() throws Exception {
            return new SymbolFileParser(path, parser).parse();
        }

        public ParseTask(String filePath, SymbolParser symbolParser) {
            path = filePath;
            parser = symbolParser;
        }

        @Override
        public final Integer call() throws Exception {
            return parse();
        }
    }

    public static int process(SymbolCLIArgs symbolCLIArgs) {

        List<String> files = new FileFinder(symbolCLIArgs.getInput(), FileFinder.DEFAULT_FILTER).findFiles();
        // Keyed by Future because take() hands back the same Future object that submit returned,
        // which lets each result be traced back to its file.
        Map<Future<Integer>, String> paths = new HashMap<>();
        files.stream().forEach(path -> {
            AGCLogger.info("Find file : " + path);
            ParseTask wf = new ParseTask(path, new FileOutput(symbolCLIArgs.getOutput()));
            paths.put(completionService.submit(wf), path);
        });
        int taskNum = files.size();

        // With no matching files nothing was submitted, so the method returns before the take
        // loop, which would otherwise block.
        if (taskNum == 0) {
            AGCLogger.info("No valid file, please input right file path.");
            return 0;
        }

        // Takes exactly one future per submitted task, in completion order: if a.so and b.so are
        // submitted and b.so finishes first, b.so is logged first.
        for (int i = 0; i < taskNum; i++) {
            String msg = "";
            try {
                Future<Integer> future = completionService.take();
                String file = paths.get(future);
                AGCLogger.info("Processing file : " + file);
                int ret = future.get(TIMEOUT_SECOND_PER_PARSE, TimeUnit.SECONDS);
                // Any nonzero code from the parser counts as a failure and is logged with the
                // code.
                if (ret != 0) {
                    AGCLogger.error("Failed parse file : " + file + " error code : " + ret);
                } else {
                    AGCLogger.info("Success parse file : " + file);
                }
                // Skips the shared error log below, which only the exception branches reach.
                continue;
            } catch (InterruptedException e) {
                msg = "InterruptedException";
            } catch (ExecutionException e) {
                msg = "ExecutionException";
            } catch (TimeoutException e) {
                msg = "TimeoutException";
            }
            // Logs only the exception's type name, then the loop moves on to the next finished
            // task.
            AGCLogger.error(msg);
        }
        return 0;
    }
}
