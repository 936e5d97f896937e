#!/usr/bin/env python3
"""Stand-in for the app's back-end server, which cannot be had: a small Python 3 standard-library
HTTP server answering what the app calls (com.brarefen.di.module.NetworkModule, ConfigService).
Every answer is computed from the request and the JSON files in --data (config.json, invites.json;
feedback is appended to feedback.jsonl there), re-read on each request.

  python3 stubs/server/server.py --port 0 --data stubs/server/data
prints "PORT <n>" as its first line; point the app at it with -Dbrarefen.server=http://127.0.0.1:<n>.
"""
import argparse, json, os, re, time, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

GAME = "/anydown/index.php/Game/Index/"
EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")
DATA = "."


def load(name, default):
    try:
        with open(os.path.join(DATA, name), encoding="utf-8") as f:
            return json.load(f)
    except FileNotFoundError:
        return default


def check_force_update(form):
    try:
        code = int(form.get("app_version_code", ""))
    except ValueError:
        return 400, {"err": 2, "msg": "app_version_code must be an integer"}
    rules = load("config.json", {}).get("force_update", {})
    rule = rules.get(form.get("package_name", "")) or rules.get("default", {})
    if code < int(rule.get("min_version_code", 0)):
        return 200, {"err": 1, "data": {"type": rule.get("type", "market"), "param": rule.get("param", "")}}
    return 200, {"err": 0}


def feedback(body):
    kind, comment, email = (str(body.get(k, "")).strip() for k in ("type", "comment", "email"))
    if not kind:
        return 200, {"err": 1, "msg": "type is required"}
    if not comment or len(comment) > 2000:
        return 200, {"err": 2, "msg": "comment must have 1-2000 characters"}
    if email and not EMAIL.match(email):
        return 200, {"err": 3, "msg": "bad e-mail address"}
    entry = {"ts": int(time.time()), "type": kind, "comment": comment, "email": email,
             "device_id": body.get("device_id", ""), "package_name": body.get("package_name", "")}
    with open(os.path.join(DATA, "feedback.jsonl"), "a", encoding="utf-8") as f:
        f.write(json.dumps(entry, ensure_ascii=False) + "\n")
    return 200, {"err": 0}


def invite_info(body):
    """invites.json: {"<inviter device_id>": [<invite unix time>, ...]}; each invite gives N weeks without ads."""
    times = sorted(load("invites.json", {}).get(str(body.get("device_id", "")), []))
    weeks = int(load("config.json", {}).get("invite", {}).get("no_ad_weeks_per_invite", 1))
    left = len(times) * weeks * 7 * 86400 - (int(time.time()) - times[0]) if times else 0
    return 200, {"err": 0, "data": {"no_ad_time": max(0, int(left)), "subordinate_num": len(times)}}


def top_pages(query):
    limit = int(query.get("limit", ["10"])[0])
    pages, seen = [], set()
    for p in load("config.json", {}).get("top_pages", []):
        if p.get("name") and p.get("link") and p["link"] not in seen:
            seen.add(p["link"])
            pages.append({"name": p["name"], "link": p["link"], "icon": p.get("icon", "")})
    return 200, pages[:limit]


POSTS = {"checkForceUpdate": check_force_update, "feedback": feedback, "getInviteInfo": invite_info}
GETS = {GAME + "getTopPages": top_pages}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        parts = urllib.parse.urlparse(self.path)
        handler = GETS.get(parts.path)
        if handler is None:
            return self.answer(404, {"error": "unknown path"})
        try:
            self.answer(*handler(urllib.parse.parse_qs(parts.query)))
        except Exception as e:
            self.answer(500, {"error": str(e)})

    def do_POST(self):
        path = urllib.parse.urlparse(self.path).path
        handler = POSTS.get(path[len(GAME):]) if path.startswith(GAME) else None
        raw = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8", "replace")
        if handler is None:
            return self.answer(404, {"err": 404, "msg": "unknown path"})
        if "json" in self.headers.get("Content-Type", ""):
            try:
                body = json.loads(raw or "{}")
            except ValueError:
                return self.answer(400, {"err": 400, "msg": "bad JSON"})
        else:
            body = {k: v[0] for k, v in urllib.parse.parse_qs(raw, keep_blank_values=True).items()}
        try:
            self.answer(*handler(body if isinstance(body, dict) else {"": body}))
        except Exception as e:
            self.answer(500, {"err": 500, "msg": str(e)})


def main():
    global DATA
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=0, help="0 picks a free port")
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data"))
    args = parser.parse_args()
    DATA = args.data
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("PORT %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
